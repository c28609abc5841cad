package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: IC menu data.
 */
public final class ICMenuDataDetails extends Struct<ICMenuDataDetails> {

  /**
   * The menu data.
   */
  public String menuData;

  private static final long serialVersionUID = -1314459040L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ICMenuDataDetails() {

    // Starts empty, never null, so reads need no null check.
    menuData = "";
  }

}
