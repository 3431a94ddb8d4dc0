#!/usr/bin/env bash
# The start command: installs prosody if missing, then runs startapp.StartApp through Maven, which
# starts the stand-in servers on loopback (prosody, the service components, the call peer, the API
# server on 127.0.0.1:18080), launches the app in Robolectric (MiApp, then MiSplashActivity) and
# prints each screen it reaches; screenshots go to target/start/.
#   stubs/server/start.sh [mvn options]   e.g. -Dandroid.notBuilt=$PWD/not-built.txt
#   stubs/server/start.sh --servers       only the stand-in servers, until Ctrl-C
set -euo pipefail
cd "$(dirname "$0")/../.."
if ! command -v prosody >/dev/null 2>&1; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends prosody
fi
if [ "${1:-}" = --servers ]; then
  shift
  mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/stand-ins.classpath "$@"
  exec java -cp "target/test-classes:target/classes:$(cat target/stand-ins.classpath)" standin.StandIns
fi
mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
