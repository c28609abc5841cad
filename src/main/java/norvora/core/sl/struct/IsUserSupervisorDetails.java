package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Whether a user is the supervisor of a case.
 */
public final class IsUserSupervisorDetails extends Struct<IsUserSupervisorDetails> {

  /**
   * The is user supervisor.
   */
  public boolean isUserSupervisor;

  private static final long serialVersionUID = -162769497L;

  /**
   * No field is left unset: flags false.
   */
  public IsUserSupervisorDetails() {

    // Starts false, so an unset struct reads as not the supervisor.
    isUserSupervisor = false;
  }

}
