/*
 * Holds one specialty type icon ID as a long, zero by default.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SpecialtyTypeIconKey extends Struct<SpecialtyTypeIconKey> {
  public long specialtyTypeIconID = 0L;

  private static final long serialVersionUID = 999795048L;
}
