#!/usr/bin/env python3
# Stand-in for the location web API, no part of the program: GET /locations/<city> answers
# the locations of locations.json whose name contains <city>, ignoring case.
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import unquote

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "locations.json")
PREFIX = "/locations/"


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        if not self.path.startswith(PREFIX):
            self.send_error(404)
            return
        city = unquote(self.path[len(PREFIX):]).lower()
        with open(DATA, encoding="utf-8") as f:
            found = [l for l in json.load(f) if city in l["name"].lower()]
        body = json.dumps(found).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
HTTPServer(("127.0.0.1", port), Handler).serve_forever()
