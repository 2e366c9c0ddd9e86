#!/bin/bash
# Starts the stand-in home broker (mosquitto, plain listener 127.0.0.1:18830 and WebSocket listener
# 127.0.0.1:18831) unless it already runs, with one broker account home/home-secret, and publishes
# the example devices as retained topics under home/. Run from anywhere; paths are the repo's.
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p target/mosquitto
if ! (exec 3<>/dev/tcp/127.0.0.1/18830) 2>/dev/null; then
    rm -f target/mosquitto/passwd
    touch target/mosquitto/passwd && chmod 600 target/mosquitto/passwd
    mosquitto_passwd -b target/mosquitto/passwd home home-secret
    # The broker keeps the account of whoever starts it (as root it would switch to "mosquitto",
    # who can't read the password file here).
    { cat stubs/mosquitto/mosquitto.conf; echo "user $(id -un)"; } > target/mosquitto/mosquitto.conf
    mosquitto -c target/mosquitto/mosquitto.conf > target/mosquitto/broker.log 2>&1 &
    echo $! > target/mosquitto/pid
    for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/18830) 2>/dev/null && break; sleep 0.1; done
fi
# Example devices: each a retained state topic with a command topic beside it.
while IFS=' ' read -r topic payload; do
    [ -z "$topic" ] || [ "${topic#\#}" != "$topic" ] && continue
    mosquitto_pub -h 127.0.0.1 -p 18830 -u home -P home-secret -r -t "$topic" -m "$payload"
done < stubs/mosquitto/devices.txt
echo "mosquitto on 127.0.0.1:18830 (mqtt) and 127.0.0.1:18831 (websockets)"
