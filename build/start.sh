#!/usr/bin/env bash
# Starts the app the way a phone would, on this machine: builds, then runs host.AppHost (src/test/java/host),
# which starts the replacement server from stubs/ and the app under Robolectric, and reads commands from stdin.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt > target/start-build.log 2>&1 \
  || { cat target/start-build.log; exit 1; }
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" host.AppHost
