package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: read multi by concern role email result.
 */
public final class ReadMultiByConcernRoleEmailResult extends Struct<ReadMultiByConcernRoleEmailResult> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.EmailAddressDtls> dtls;

  private static final long serialVersionUID = 1650321566L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ReadMultiByConcernRoleEmailResult() {

    // The list is final and created here, so the result is never null and holds no addresses when
    // none were read.
    dtls = new norvora.util.type.ValueList<norvora.core.struct.EmailAddressDtls>(norvora.core.struct.EmailAddressDtls.class);
  }

}
