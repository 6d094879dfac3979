package com.pelmeto.issue.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The news server stand-in's rules: filtering by ids and columns, paging, finding by id, related
 * news by title, and 404 for what it doesn't know.
 */
public class NewsServerTest {

    private NewsServer server;

    @Before
    public void start() throws IOException {
        server = new NewsServer(Paths.get("stubs/server/data"), 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpURLConnection get(String path) throws IOException {
        return (HttpURLConnection) new URL(server.url() + path).openConnection();
    }

    private JsonElement json(String path) throws IOException {
        HttpURLConnection connection = get(path);
        assertEquals(200, connection.getResponseCode());
        return new JsonParser().parse(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
    }

    @Test
    public void columnPagesByOffsetWithSlidesOnTheFirstPageOnly() throws IOException {
        JsonObject first = json("dafb/news.php?column_id=879&offset=0&count=20").getAsJsonObject();
        assertEquals(2, first.getAsJsonArray("slide").size());
        assertEquals(20, first.getAsJsonArray("list").size());
        for (JsonElement row : first.getAsJsonArray("list")) {
            assertEquals("879", row.getAsJsonObject().get("column_id").getAsString());
        }
        JsonObject second = json("dafb/news.php?column_id=879&offset=20&count=20").getAsJsonObject();
        assertEquals(0, second.getAsJsonArray("slide").size());
        assertEquals(3, second.getAsJsonArray("list").size());
        assertEquals(0, json("dafb/news.php?column_id=879&offset=40&count=20").getAsJsonObject().getAsJsonArray("list").size());
    }

    @Test
    public void listsFilterByEveryIdAskedForAndIgnoreEmptyOnes() throws IOException {
        JsonArray programs = json("dafb/program.php?channel_id=2&zone=3").getAsJsonArray();
        assertEquals(3, programs.size());
        for (JsonElement program : programs) {
            assertEquals("2", program.getAsJsonObject().get("channel_id").getAsString());
            assertEquals("3", program.getAsJsonObject().get("zone").getAsString());
        }
        assertEquals(2, json("dafb/card.php?channel_id=").getAsJsonArray().size());
    }

    @Test
    public void findsByIdAndAnswers404ForUnknownIdsAndPaths() throws IOException {
        JsonArray found = json("dafb/news_detail.php?id=201").getAsJsonArray();
        assertEquals(1, found.size());
        assertEquals("201", found.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(404, get("dafb/news_detail.php?id=nothing").getResponseCode());
        assertEquals(404, get("dafb/nothing.php").getResponseCode());
    }

    @Test
    public void relatedNewsShareWordsOfTheTitleButNotTheTitleItself() throws IOException {
        String title = "青禾县召开春季防火工作会议";
        JsonArray related = json("dafb/related_news.php?title=" + URLEncoder.encode(title, "UTF-8")).getAsJsonArray();
        assertFalse(related.size() == 0);
        for (JsonElement news : related) {
            String other = news.getAsJsonObject().get("title").getAsString();
            assertFalse(title.equals(other));
            assertTrue(NewsServer.related(title, other));
        }
        assertFalse(NewsServer.related("春季防火", "秋收冬藏"));
    }
}
