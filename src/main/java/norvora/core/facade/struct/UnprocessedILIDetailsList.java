package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of unprocessed ILI details records.
 */
public final class UnprocessedILIDetailsList extends Struct<UnprocessedILIDetailsList> {

  private static final long serialVersionUID = 2099852304L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public UnprocessedILIDetailsList() {
  }

}
