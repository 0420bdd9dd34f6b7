package com.garrolin.zongtv.start;

import com.garrolin.zongtv.data.AppContainer;

import org.junit.After;
import org.junit.Before;

import standin.StandInServer;

/** Each test starts the app as a new process against its own stand-in on StartTest.PORT, which the settings name. */
public abstract class StandInTest {
    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start(StartTest.PORT);
        System.setProperty(AppContainer.API_URL_SETTING, server.url());
        for (String setting : new String[]{"garrolin.rest.live", "garrolin.rest.fast", "garrolin.rest.search"}) {
            System.setProperty(setting, server.url());
        }
        AppContainer.reset();
        StartTest.startProviders();
    }

    @After
    public void stopStandIn() {
        server.stop();
        System.clearProperty(AppContainer.API_URL_SETTING);
        AppContainer.reset();
    }
}
