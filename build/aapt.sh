#!/bin/bash
# Links the app's resources with the libraries' (Debian's aapt) into target/resources.ap_, writes
# the R classes of every library package into target/generated-sources/r, and writes the
# Robolectric test config that points at the package, the manifest and the assets.
# The R classes the first commit holds (its own five packages) are kept: aapt's copies are dropped.
set -e
app="$1"; aars="$2"; target="$3"
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=(-S "$app/src/main/res"); packages=()
for dir in "$aars"/*/; do
    case "$(basename "$dir")" in support-*|recyclerview-v7-*|monitor-*|espresso-*) continue;; esac
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" "${args[@]}" \
    -A "$app/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -F "$target/resources.ap_" -J "$gen"
for kept in ir/cylenex/avalinsafireahlebeyt com/talleria androidx/cardview androidx/recyclerview \
        com/galraren/room_for_asset; do
    rm -f "$gen/$kept/R.java"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_merged_assets=$app/src/main/assets
android_custom_package=ir.cylenex.avalinsafireahlebeyt
PROPS
