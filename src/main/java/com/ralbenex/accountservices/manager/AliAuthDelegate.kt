package com.ralbenex.accountservices.manager

/** Hooks for the one-key login page built from AliAccountConfig. */
interface AliAuthDelegate
