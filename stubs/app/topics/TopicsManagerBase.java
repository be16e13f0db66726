// Stand-in for ads-adservices' TopicsManagerImplCommon (androidx.privacysandbox.ads, not served),
// the base of the library copies TopicsManagerApi33/TopicsManagerCompat. It asks the platform
// TopicsManager for topics; getTopicsImpl is the suspend getTopics as those copies call it, with
// TopicsContinuation as its state: label 0 starts the request, a resume (sign bit set) reads the
// platform response into Topics.
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

import app.compat.TopicsManagerBuilder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class TopicsManagerBase {
    public final TopicsManager mTopicsManager;

    public TopicsManagerBase(TopicsManager mTopicsManager) {
        this.mTopicsManager = mTopicsManager;
    }

    public GetTopicsRequest toPlatformRequest(TopicsRequest request) {
        return TopicsManagerBuilder.newRequestBuilder().setAdsSdkName(request.adsSdkName).build();
    }

    public static Object getTopicsImpl(TopicsManagerBase manager, TopicsRequest request, Continuation continuation) {
        TopicsContinuation state;
        if (continuation instanceof TopicsContinuation
                && (((TopicsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (TopicsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new TopicsContinuation(manager, continuation);
        }
        ResultKt.throwOnFailure(state.result);
        if (state.label == 0) {
            state.owner = manager;
            state.label = 1;
            // The library waits inside suspendCancellableCoroutine, so cancelling the caller ends
            // the wait; here the plain intercepted continuation is resumed only by the platform's
            // answer.
            final Continuation resume = IntrinsicsKt.intercepted(state);
            manager.mTopicsManager.getTopics(manager.toPlatformRequest(request), Runnable::run,
                    new OutcomeReceiver<GetTopicsResponse, Exception>() {
                        @Override
                        public void onResult(GetTopicsResponse response) {
                            resume.resumeWith(response);
                        }

                        @Override
                        public void onError(Exception error) {
                            resume.resumeWith(ResultKt.createFailure(error));
                        }
                    });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        List<Topic> topics = new ArrayList<>();
        for (android.adservices.topics.Topic topic : ((GetTopicsResponse) state.result).getTopics()) {
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        return new Topics(topics);
    }
}
