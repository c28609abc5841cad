/*
 * Carries one specialty string, which starts as an empty string rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SpecialtySpecialtyIdx extends Struct<SpecialtySpecialtyIdx> {
  public String specialty = "";

  private static final long serialVersionUID = -1726826593L;
}
