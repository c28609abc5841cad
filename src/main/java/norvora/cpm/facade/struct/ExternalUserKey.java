/*
 * Wraps a UserKeyStruct, created at construction, as the key for an external user.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.UserKeyStruct;
import norvora.util.type.struct.Struct;

public final class ExternalUserKey extends Struct<ExternalUserKey> {

  private static final long serialVersionUID = 196186488L;

  public UserKeyStruct key = new UserKeyStruct();

}
