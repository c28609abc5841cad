package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class UseRefNameLinkLocaleCodeIdx extends
  Struct<UseRefNameLinkLocaleCodeIdx> {

  /**
   * Defaults to an empty string, so an unset key filters on "".
   */
  public String localeCode = "";


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = -1726826593L;
}
