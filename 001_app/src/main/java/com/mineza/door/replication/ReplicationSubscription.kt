package com.mineza.door.replication

import app.replication.ReplicationSubscriptionManager
import com.mineza.door.DoorRepoProvider

/** Subscribes this repository to replication from its endpoint, paused while no network is up. */
fun DoorRepoProvider.createReplicationSubscriptionManager(): ReplicationSubscriptionManager =
    ReplicationSubscriptionManager(this)
