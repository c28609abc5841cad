package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: case menu data.
 */
public final class CaseMenuData extends Struct<CaseMenuData> {

  /**
   * The menu data.
   */
  public String menuData;

  private static final long serialVersionUID = 1928127992L;

  /**
   * No field is left unset: strings empty.
   */
  public CaseMenuData() {

    // The menu data starts empty, not null.
    menuData = "";
  }

}
