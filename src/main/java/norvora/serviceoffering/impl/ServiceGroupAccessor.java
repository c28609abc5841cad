/*
 * A read-only view of a service group: its description, reference, parent, offerings and child
 * groups. ServiceGroup adds setters and operations on top of it.
 */
package norvora.serviceoffering.impl;

import norvora.util.persistence.StandardEntity;

import java.util.List;
import java.util.Set;

public interface ServiceGroupAccessor extends StandardEntity {

  public String getDescription();

  public ServiceGroupAccessor getParentServiceGroup();

  public String getReference();

  public Set<? extends ServiceOfferingAccessor> getServiceOfferings();

  public List<? extends ServiceGroupAccessor> getChildren();

}
