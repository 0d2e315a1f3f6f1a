#!/bin/bash
# Starts the server stand-in on 127.0.0.1:$PORT (default 8089), then the app in its host (Robolectric)
# against it: com.lanrodor.shipowner.Start opens MainActivity, logs in as 13800000001 and prints the screens.
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8089}
mvn -q test-compile
mvn -q dependency:build-classpath -Dmdep.includeArtifactIds=gson -Dmdep.outputFile=target/server.cp
java -cp "target/test-classes:$(cat target/server.cp)" server.Server "$PORT" &
SERVER=$!
trap 'kill $SERVER' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null; do sleep 0.2; done
mvn -q surefire:test -Dtest=com.lanrodor.shipowner.Start -Dshipowner.url=http://127.0.0.1:$PORT
