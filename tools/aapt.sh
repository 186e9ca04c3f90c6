#!/bin/bash
# Makes R.java for the app and every library package, and the resource apk Robolectric loads, with Debian's aapt.
# usage: aapt.sh <aars dir> <src/main dir> <R.java out dir> <resource apk out>
set -e
aars="$1"; main="$2"; rout="$3"; apk="$4"
args=(-S "$main/res")
pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$rout"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J "$rout" -F "$apk"
