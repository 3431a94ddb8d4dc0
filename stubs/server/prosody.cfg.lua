-- Chat-server stand-in: Debian's prosody on loopback for the app's tests and start command.
-- Started by standin.Prosody with PROSODY_RUN (its data, log and pid folder) and PROSODY_SECRET
-- (the components' shared secret) set; the API server registers each account it logs in.
-- c2s offers STARTTLS with run/localhost.crt and .key (self-signed, made by standin.Prosody), which the
-- app requires; the stand-ins' own plain clients (standin.Xmpp) still log in without it.
local run = ENV_PROSODY_RUN
local secret = ENV_PROSODY_SECRET
run_as_root = true
prosody_user = ENV_USER or "root"
pidfile = run .. "/prosody.pid"
data_path = run .. "/data"
certificates = run
log = { info = run .. "/prosody.log" }
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
s2s_ports = {}
component_interfaces = { "127.0.0.1" }
component_ports = { 5347 }
http_interfaces = { "127.0.0.1" }
http_ports = { 5280 }
https_ports = {}
authentication = "internal_plain"
-- the follow service creates the anchors' nodes on the pubsub service
admins = { "follow.localhost" }
modules_enabled = { "roster", "saslauth", "disco", "ping", "blocklist", "vcard", "private", "offline", "posix", "tls" }
modules_disabled = { "s2s" }

VirtualHost "localhost"

-- The app's own services (standin.Components, XEP-0114)
for _, name in ipairs({ "hub", "follow", "anchor", "video", "report", "push", "match", "gift", "help", "payhelp", "users" }) do
  Component(name .. ".localhost")
    component_secret = secret
end

Component "pubsub.localhost" "pubsub"
Component "upload.localhost" "http_file_share"
  http_external_url = "http://127.0.0.1:5280/"
  http_host = "127.0.0.1"
  http_file_share_size_limit = 20 * 1024 * 1024
