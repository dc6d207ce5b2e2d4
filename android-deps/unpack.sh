#!/usr/bin/env bash
# Unpacks each AAR in $1/aars into $1/aar/<name>/, rewrites the few resources that aapt v1 rejects,
# and puts every classes.jar and libs/*.jar into $1/classes.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
for a in "$target"/aars/*.aar; do
  name=$(basename "$a" .aar)
  dir="$target/aar/$name"
  [ -d "$dir" ] && [ "$dir" -nt "$a" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$a" -d "$dir"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr $1#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*' || true
  done
done
