#!/bin/bash
# Unpacks every AAR that deps/ copied into target/aars: each into target/aar/<name>/ (aapt reads
# its res/ and AndroidManifest.xml there), and its classes.jar and libs/*.jar into target/classes.
set -e
target="$1"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
done
exit 0
