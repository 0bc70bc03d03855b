#!/usr/bin/env bash
set -euo pipefail
T="$1"; FW="$2"; PKG="$3"; B="$4"; ASM_CP="$5:$6"; APP_EXTRA="$7"
AARS="$T/aars"
STAMP="$T/aapt.stamp"
NEW=$( { find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/build" "$T/aar-files" $( [ -d "$B/src/main/assets" ] && echo "$B/src/main/assets" ) \
          -type f -printf '%p %s %T@\n' | sort; echo "$*"; } | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$NEW" ] && [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ]; then
  echo "aapt: inputs unchanged, skipping"; exit 0
fi
rm -f "$STAMP"
for f in "$T"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); d="$AARS/$scope/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  fi
done
needs_jetify() { unzip -p "$1" > "$T/.jar.tmp"; grep -aq 'android/support/\(annotation\|design\|v7\|v4/view\|v4/widget\|v4/content\|v4/app/Fragment\)' "$T/.jar.tmp"; }
mkdir -p "$T/classes" "$T/test-classes"
RES_ARGS=(); PKGS=()
for scope_dir in "$AARS"/*/; do
  scope=$(basename "$scope_dir")
  case "$scope" in test) dest="$T/test-classes";; *) dest="$T/classes";; esac
  for d in "$scope_dir"*/; do
    d=${d%/}
    if [ -f "$d/classes.jar" ]; then
      if [[ "$(basename "$d")" != androidx.* ]] && needs_jetify "$d/classes.jar"; then
        echo "jetifying $(basename "$d")"
        java -cp "$ASM_CP" "$B/build/Jetify.java" "$d/classes.jar" "$dest"
      else
        unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || unzip -qo "$d/classes.jar" -d "$dest"
      fi
    fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RES_ARGS+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  done
done
IFS=: read -ra APP_PKGS <<< "$APP_EXTRA"
EXTRA=$(printf '%s\n' "${PKGS[@]}" "${APP_PKGS[@]}" | sort -u | paste -sd:)
GEN="$T/generated-sources/r"; rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$T/resources.ap_") bytes"
LIBR="$T/generated-lib-r"; rm -rf "$LIBR"; mkdir -p "$LIBR"
APPDIR="$GEN/$(echo "$PKG" | tr . /)"
find "$GEN" -name R.java ! -path "$APPDIR/R.java" > "$T/lib-r.txt"
javac -nowarn -J-Xmx2g --release 17 -encoding UTF-8 -d "$T/classes" @"$T/lib-r.txt"
while read -r r; do rel=${r#$GEN/}; mkdir -p "$LIBR/$(dirname "$rel")"; mv "$r" "$LIBR/$rel"; done < "$T/lib-r.txt"
find "$GEN" -type d -empty -delete
echo "aapt: compiled $(wc -l < "$T/lib-r.txt") library R classes"
echo "$NEW" > "$STAMP"
