package com.garrolin.zongtv.models.apis

/**
 * Declares a class with no properties, constructor parameters or members.
 */
class ResponseChannels
