package app.discovery.anchor;
