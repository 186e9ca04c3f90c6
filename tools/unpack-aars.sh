#!/bin/bash
# Unpacks each AAR copied to $1/aars/<artifact>/ next to itself (res/, R.txt, AndroidManifest.xml for aapt)
# and its classes.jar and libs/*.jar into $1/classes, keeping META-INF/*.kotlin_module for kotlinc.
set -e
target="$1"
mkdir -p "$target/classes"
for aar in "$target"/aars/*/*.aar; do
  dir=$(dirname "$aar")
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
done
python3 "$(dirname "$0")/fix-aar-res.py" "$target/aars"
