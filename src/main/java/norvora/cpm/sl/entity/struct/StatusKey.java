/*
 * Pairs a status code with a user name, and both strings start empty.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class StatusKey extends Struct<StatusKey> {
  public String statusCode = "";

  public String userName = "";

  private static final long serialVersionUID = -552084634L;
}
