package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Structure definition for non-unique derived compartment characteristic
 * compartment ID index.
 */
public final class DerivdCompCharCompartmntIDIdx
  extends Struct<DerivdCompCharCompartmntIDIdx> {

  // ___________________________________________________________________________
  public long compartmentID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
