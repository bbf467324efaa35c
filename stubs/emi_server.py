#!/usr/bin/env python3
"""Stand-in for the registration server behind Repository.userRegister and matchCustomer, which
can't be had here: a small working replacement on Python's standard library alone. It knows the
dealers listed in dealers.csv beside it (code,name,phone), keeps the customers registered while it
runs, and listens on 127.0.0.1 at the port given on its command line.

POST /userRegister   a JSON RegisterUserRequest. A known dealerCode stores the customer and answers
                     200 with a new id, the dealer's name and phone, nfplFlag "N" and a random
                     ranNum; an unknown one answers 404 with a message.
POST /matchCustomer  a JSON RegisterUserRequest. Answers the text "true" when a registered customer
                     has its phone and imei, else "false".

Usage: python3 stubs/emi_server.py PORT
"""
import csv
import json
import os
import random
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "dealers.csv"), newline="") as f:
    DEALERS = {row["code"]: row for row in csv.DictReader(f)}
customers = []


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or "{}")
        if self.path == "/userRegister":
            dealer = DEALERS.get(request.get("dealerCode"))
            if dealer is None:
                return self.answer(404, {"message": "Unknown dealer code"})
            customers.append(request)
            self.answer(200, {"id": str(len(customers)), "dealerName": dealer["name"],
                              "dealerPhone": dealer["phone"], "nfplFlag": "N",
                              "ranNum": str(random.randint(1000, 9999))})
        elif self.path == "/matchCustomer":
            found = any(c.get("phone") == request.get("phone") and c.get("imei") == request.get("imei")
                        for c in customers)
            self.answer(200, "true" if found else "false")
        else:
            self.answer(404, {"message": "Not found"})

    def answer(self, code, body):
        kind = "text/plain" if isinstance(body, str) else "application/json"
        data = (body if isinstance(body, str) else json.dumps(body)).encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
