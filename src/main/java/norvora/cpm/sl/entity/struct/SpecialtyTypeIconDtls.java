/*
 * Groups an icon ID, specialty, specialty type, resource ID and version number; the numbers start
 * at zero and the strings start empty.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SpecialtyTypeIconDtls extends Struct<SpecialtyTypeIconDtls> {
  public long specialtyTypeIconID = 0L;

  public String specialty = "";

  public String specialtyType = "";

  public long resourceID = 0L;

  public int versionNo = 0;

  private static final long serialVersionUID = 819771230L;
}
