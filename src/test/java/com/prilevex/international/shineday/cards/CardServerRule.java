package com.prilevex.international.shineday.cards;

import cardserver.CardServer;

import org.junit.rules.ExternalResource;

/** The card server replacement on a free loopback port for one test, with the app pointed at it and its cached API proxy dropped. */
public final class CardServerRule extends ExternalResource {
    CardServer server;

    @Override
    protected void before() throws Exception {
        server = new CardServer(0);
        System.setProperty("shineday.cardBaseUrl", server.baseUrl());
        repository.ApiProvider.api = null;
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("shineday.cardBaseUrl");
        repository.ApiProvider.api = null;
    }
}
