#!/usr/bin/env bash
# Starts the app: MainActivity under Robolectric (src/test/java/com/app/futbolapp/StartApp.java),
# with the sample data of stubs/ or the Firestore data file given as the first argument.
# Where Robolectric's native graphics loads (x86_64), it also saves target/start.png.
cd "$(dirname "$0")"
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode ${1:+-Dfirestore.data="$1"}
