// Stand-in for the OkGo HTTP library: the callback that takes a text answer.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface StringCallback {

    void onSuccess(Response<String> response);
}
