/*
 * Carries a single localeCode string as an index value, empty until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class RelConcptNameLnkLocaleCodeIdx extends norvora.util.type.struct.Struct<RelConcptNameLnkLocaleCodeIdx> {

  /**
   * Default constructor
   */
  public RelConcptNameLnkLocaleCodeIdx() {

    localeCode = "";
  }

  public String localeCode;

  private static final long serialVersionUID = -1726826593L;

}
