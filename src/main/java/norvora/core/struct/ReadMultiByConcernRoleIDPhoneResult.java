package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: read multi by concern role ID phone result.
 */
public final class ReadMultiByConcernRoleIDPhoneResult extends Struct<ReadMultiByConcernRoleIDPhoneResult> {

  /**
   * The dtls.
   */
  public final norvora.util.type.ValueList<norvora.core.struct.PhoneNumberDtls> dtls;

  private static final long serialVersionUID = -907700299L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public ReadMultiByConcernRoleIDPhoneResult() {

    // The list is final and created here, so the result is never null and holds no phone numbers
    // when none were read.
    dtls = new norvora.util.type.ValueList<norvora.core.struct.PhoneNumberDtls>(norvora.core.struct.PhoneNumberDtls.class);
  }

}
