#!/usr/bin/env bash
# Builds the native stand-ins of the WebRTC libraries that com.galrolor.libwebrtc loads
# (System.loadLibrary("legacy_ns-lib") / ("legacy_agc-lib")) into the folder given:
#   stubs/native/build.sh <dir>  ->  <dir>/liblegacy_ns-lib.so, <dir>/liblegacy_agc-lib.so
# The JNI headers come from $JAVA_HOME, else from the JDK of the javac on the PATH.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out=${1:?usage: build.sh <output dir>}
jdk=${JAVA_HOME:-}
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
for lib in legacy_ns legacy_agc; do
  so="$out/lib$lib-lib.so"
  if [ ! -f "$so" ] || [ "$here/$lib.c" -nt "$so" ]; then
    gcc -O2 -shared -fPIC -Wall -I"$jdk/include" -I"$jdk/include/linux" -o "$so" "$here/$lib.c" -lm
  fi
done
