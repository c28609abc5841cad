/*
 * Holds a single specialty string, empty by default rather than null.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class SpecialtyKey extends Struct<SpecialtyKey> {
  public String specialty = "";

  private static final long serialVersionUID = -1726826593L;
}
