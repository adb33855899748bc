package com.raltetia.car.app;

public final class R {
    private R() {}
}
