/*
 * Action whose result is what Conversation$sendMessageAsync$1.e() returns.
 */
package com.google.ai.edge.litertlm;

import unnamed.Action;

public final class a implements Action {
  @Override
  public final Object getResult() {
    return Conversation$sendMessageAsync$1.e();
  }
}
