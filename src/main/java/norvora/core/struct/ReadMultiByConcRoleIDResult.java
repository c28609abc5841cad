package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: read multi by conc role ID result.
 */
public final class ReadMultiByConcRoleIDResult extends Struct<ReadMultiByConcRoleIDResult> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.AddressDtls> dtls;

  private static final long serialVersionUID = 643187818L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ReadMultiByConcRoleIDResult() {

    // The list is final and created here, so the result is never null and is empty when nothing
    // was read.
    dtls = new norvora.util.type.ValueList<norvora.core.struct.AddressDtls>(norvora.core.struct.AddressDtls.class);
  }

}
