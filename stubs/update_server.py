#!/usr/bin/env python3
"""Stand-in for the SDK's update server (stat.example), to try the app on this machine.

    python3 stubs/update_server.py PORT [FILE]

It speaks TLS with the key and certificate that the build makes for the tests (target/tls.p12).

GET /ad/update.php?...  answers {"updatePath": "<url of FILE>", "md5_val": "<md5 of FILE>"},
                        or 400 without the telnotor_game_tag or key parameter
GET /update/<name>      answers FILE's bytes (FILE defaults to the plug-in core asset)
"""
import hashlib
import json
import os
import ssl
import subprocess
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

PORT = int(sys.argv[1])
FILE = sys.argv[2] if len(sys.argv) > 2 else os.path.join(
    os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "telnotor_core")
PATH = "/update/" + os.path.basename(FILE)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        if url.path == "/ad/update.php":
            params = parse_qs(url.query, keep_blank_values=True)
            if "telnotor_game_tag" not in params or "key" not in params:
                return self.answer(400, b"missing telnotor_game_tag or key", "text/plain")
            with open(FILE, "rb") as f:
                md5 = hashlib.md5(f.read()).hexdigest()
            body = {"updatePath": "https://%s%s" % (self.headers["Host"], PATH), "md5_val": md5}
            self.answer(200, json.dumps(body).encode(), "application/json")
        elif url.path == PATH:
            with open(FILE, "rb") as f:
                self.answer(200, f.read(), "application/java-archive")
        else:
            self.answer(404, b"not found", "text/plain")

    def answer(self, status, body, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


TARGET = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "target")
PEM = os.path.join(TARGET, "tls.pem")
subprocess.run(["openssl", "pkcs12", "-in", os.path.join(TARGET, "tls.p12"), "-nodes",
                "-passin", "pass:telnotor", "-out", PEM], check=True)
tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
tls.load_cert_chain(PEM)
server = HTTPServer(("127.0.0.1", PORT), Handler)
server.socket = tls.wrap_socket(server.socket, server_side=True)
server.serve_forever()
