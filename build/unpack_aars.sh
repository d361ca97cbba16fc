#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its res/, manifest and R.txt to target/aars/<name>/,
# its classes (classes.jar and libs/*.jar, with the Kotlin module files that top-level functions need) to target/aar-classes, which the build copies into the class output.
set -euo pipefail
target="$1"
mkdir -p "$target/aars" "$target/aar-classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" || [ $? -eq 11 ]
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$target/aar-classes" || [ $? -eq 11 ]; fi
  done
  touch "$dir"
done
