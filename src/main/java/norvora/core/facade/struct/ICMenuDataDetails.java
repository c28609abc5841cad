package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: IC menu data.
 */
public final class ICMenuDataDetails extends Struct<ICMenuDataDetails> {

  private static final long serialVersionUID = -1314459040L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ICMenuDataDetails() {
  }

}
