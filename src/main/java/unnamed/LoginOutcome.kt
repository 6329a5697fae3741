package unnamed

/** How a log-in ended, as a log-in state carries it (no built log-in reports one yet). */
sealed class LoginOutcome {
    class Failed : LoginOutcome()

    class Cancelled : LoginOutcome()

    class Succeeded : LoginOutcome()
}
