/*
 * Adds no members beyond those inherited from StandardEntity.
 */
package norvora.provider.impl;

import norvora.util.persistence.StandardEntity;

public interface ProviderGroupAccessor extends StandardEntity {

}
