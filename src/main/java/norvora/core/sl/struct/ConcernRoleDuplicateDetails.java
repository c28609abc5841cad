package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Whether a concern role is marked as the duplicate of another.
 */
public final class ConcernRoleDuplicateDetails extends Struct<ConcernRoleDuplicateDetails> {

  /**
   * The status ind.
   */
  public boolean statusInd;

  private static final long serialVersionUID = -1138149094L;

  /**
   * No field is left unset: flags false.
   */
  public ConcernRoleDuplicateDetails() {

    // False by default, so a new struct reports the concern role as not marked duplicate.
    statusInd = false;
  }

}
