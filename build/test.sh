#!/bin/bash
# Builds the app and runs its tests under Robolectric (against the backend stand-in).
set -e
cd "$(dirname "$0")/.."
bash build/setup.sh
mvn -B -q test "$@"
