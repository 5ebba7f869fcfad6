#!/usr/bin/env bash
# Starts the program: the database, the outside-service stand-ins, a local SMTP server that prints
# the mail it receives, and Tomcat with the program at http://localhost:8084/hrm/.
set -euo pipefail
cd "$(dirname "$0")"
db/setup.sh
if [ ! -e /usr/lib/python3/dist-packages/aiosmtpd ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq python3-aiosmtpd >/dev/null
fi
mkdir -p target
java stubs/Stubs.java 8089 target/stubs.log > target/stubs.out 2>&1 &
/usr/bin/python3 -m aiosmtpd -n -l localhost:2525 > target/mail.log 2>&1 &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
mvn -B package -DskipTests cargo:run
