/*
 * Carries one locale code string, empty by default rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class TaxoTermNameLnkLocaleCodeIdx extends Struct<TaxoTermNameLnkLocaleCodeIdx> {
  public String localeCode = "";

  private static final long serialVersionUID = -1726826593L;
}
