/*
 * Task that wraps a Set and only switches its state to STARTED when started.
 */
package unnamed;

import java.util.Set;

public final class SetTask extends AbstractSetBase
  implements SetTaskContract
{
  @Override
  public final void onStart()
  {
    applyState(TaskConstants.STARTED);
  }

  public SetTask(Set wrapped) {
    super(wrapped);
  }
}
