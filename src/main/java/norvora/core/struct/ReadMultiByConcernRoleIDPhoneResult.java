package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: read multi by concern role ID phone result.
 */
public final class ReadMultiByConcernRoleIDPhoneResult extends Struct<ReadMultiByConcernRoleIDPhoneResult> {

  private static final long serialVersionUID = -907700299L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public ReadMultiByConcernRoleIDPhoneResult() {
  }

}
