/*
 * Wraps an ExternalUserSearchCriteria record as the search input. The field starts as a new
 * instance rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.ExternalUserSearchCriteria;
import norvora.util.type.struct.Struct;

/**
 * External user search criteria.
 */
public final class ExternalUserSearchKey extends Struct<ExternalUserSearchKey> {

  private static final long serialVersionUID = 684166986L;

  public ExternalUserSearchCriteria userSearchCriteria = new ExternalUserSearchCriteria();

}
