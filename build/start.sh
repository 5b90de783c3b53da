#!/bin/bash
# Starts the app under Robolectric with the backend stand-in; steps come from the arguments, then stdin.
set -e
cd "$(dirname "$0")/.."
bash build/setup.sh
mvn -B -q test-compile >&2 < /dev/null
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
    -Drobolectric.dependency.dir="$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2" \
    --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.quavalio.c.Start "$@"
