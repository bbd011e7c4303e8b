package app.sync

import coil.decode.DecodeResult
import kotlinx.coroutines.runBlocking

// The blocking call that PermitAcquirer runs under its permit: the owner's decoder does the work.
class GuardedCall(val kind: Int, val acquirer: PermitAcquirer) : () -> DecodeResult {
    override fun invoke(): DecodeResult = runBlocking { acquirer.owner.decode()!! }
}
