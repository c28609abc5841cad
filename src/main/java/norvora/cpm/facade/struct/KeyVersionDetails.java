package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct used to hold the details of an IDVersion key of a record
 */
public final class KeyVersionDetails extends Struct<KeyVersionDetails> {

  /** The primary key identifier of the record */
  public long id = 0;

  /** The version number of that record */
  public int version = 0;

  /**
   * The version defaults to zero alongside an id of zero, which together describe a record not yet
   * identified.
   */
  private static final long serialVersionUID = 1127956821L;
}
